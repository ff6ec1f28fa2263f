package com.norbetro.noopsychebrush.page.family

/**
 * 常量整数提供者四号
 *
 * @property value 值
 */
class ConstantIntProviderFour(val value: Int) : (Any, Int) -> Int {
    /**
     * 函数调用
     *
     * @return 返回整数
     */
    override fun invoke(p1: Any, p2: Int): Int = value
}
