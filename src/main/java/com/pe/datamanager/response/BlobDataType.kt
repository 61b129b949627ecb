/*
 * Pairs a file name with its MIME type, both required.
 */
package com.pe.datamanager.response

data class BlobDataType(val fileName: String,
                        val mimeType: String
)
