package service

/** A Retrofit API of the app's backend; the tree makes no call through it. */
interface ServiceHandle
