package com.norbetro.noopsychebrush.page.family

/**
 * 常量 整数 提供者两个
 *
 * @property value 值
 */
class ConstantIntProviderTwo(val value: Int) : (Any, Int) -> Int {
    /**
     * 调用
     *
     * @return Int 返回int类型变量
     */
    override fun invoke(p1: Any, p2: Int): Int = value
}
