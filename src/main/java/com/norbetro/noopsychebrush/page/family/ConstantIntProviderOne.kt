package com.norbetro.noopsychebrush.page.family

/**
 * 常量 整数 提供者One
 *
 * @property value 值
 */
class ConstantIntProviderOne(val value: Int) : (Any, Int) -> Int {

    /**
     * 调用
     *
     * @return Int 整型值
     */
    override fun invoke(p1: Any, p2: Int): Int = value
}
