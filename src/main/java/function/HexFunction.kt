package function

import kotlin.jvm.internal.FunctionBase

/**
 * @desc：六参函数
 */
interface HexFunction<P1, P2, P3, P4, P5, P6, R> : FunctionBase<R>
