package com.xiaomi.push

import parser.DefaultAddressParser

/**
 * Own class merged under this name; the edit-address page hands it to the address picker as the
 * parser of the cached address file (the app's JSON address format).
 */
class o0_2 : DefaultAddressParser()
