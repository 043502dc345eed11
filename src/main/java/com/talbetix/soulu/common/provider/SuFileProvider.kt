/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package com.talbetix.soulu.common.provider

import androidx.core.content.FileProvider

class SuFileProvider : FileProvider() {
}
