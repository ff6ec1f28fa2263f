package com.xiaomi.push

/**
 * Own class merged under this name; the edit-address page hands it to the address picker as the
 * parser of the cached address file.
 */
class o0_2
