package com.pe.datamanager.response.piam

/**
 * The CODE_TRANSFER object of a set-new-password reply. Nothing in the app reads its contents,
 * so it holds no fields.
 */
class CodeTransfer
