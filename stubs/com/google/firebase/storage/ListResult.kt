// Stand-in for com.google.firebase.storage.ListResult of Firebase Storage (no registry serves
// firebase-storage): the folders (prefixes) and files (items) directly under a reference.
package com.google.firebase.storage

class ListResult internal constructor(
    val prefixes: List<StorageReference>,
    val items: List<StorageReference>,
    val pageToken: String? = null,
)
