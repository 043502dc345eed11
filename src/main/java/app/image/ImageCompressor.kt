package app.image

/** The upload image compressor under the name ImageUploader uses. */
typealias ImageCompressor = app.compress.ImageCompressor
