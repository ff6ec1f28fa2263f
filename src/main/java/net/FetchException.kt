package net

/** A download that TextFetchTask could not finish; the message says why. */
class FetchException(message: String) : Exception(message)
