// Stand-in for com.google.firebase.storage.FirebaseStorage of Firebase Storage (no registry serves
// firebase-storage). Its bucket is the folder or http(s) base URL that the setting "firebase.storage"
// (system property, or env FIREBASE_STORAGE) names, e.g. a local folder or the backend stand-in; over
// http a file is GET {base}/{path} and a listing GET {base}/{path}/?list, answered with
// {"prefixes": ["name", ...], "items": ["name", ...]}. With no setting every object is missing.
package com.google.firebase.storage

import standin.StandInSource

class FirebaseStorage private constructor() {
    var maxDownloadRetryTimeMillis: Long = 600_000L
    var maxUploadRetryTimeMillis: Long = 600_000L
    var maxOperationRetryTimeMillis: Long = 120_000L

    /** The bucket's root. */
    val reference: StorageReference get() = StorageReference(this, "")

    fun getReference(location: String): StorageReference = reference.child(location)

    /** Where the bucket is now: the setting's folder or base URL, or null. */
    internal val bucketLocation: String? get() = StandInSource.setting(BUCKET_SETTING)?.trimEnd('/')

    companion object {
        /** The setting that points the stand-in at its bucket. */
        const val BUCKET_SETTING = "firebase.storage"

        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}
