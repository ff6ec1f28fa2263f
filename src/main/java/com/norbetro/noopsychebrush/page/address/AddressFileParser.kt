package com.norbetro.noopsychebrush.page.address

import parser.DefaultAddressParser

/**
 * The edit-address page hands it to the address picker as the parser of the cached address file
 * (the app's JSON address format).
 */
class AddressFileParser : DefaultAddressParser()
