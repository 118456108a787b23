package shared.library.brideVex.datasource

/**
 * A photo sent with a defect report: its bytes and their MIME type.
 */
class ImageModel(val bytes: ByteArray, val type: String)
