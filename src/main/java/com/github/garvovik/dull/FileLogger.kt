/*
 * Appends text as lines to a file through one lazily opened buffered writer, with a lock so that
 * append and get never run at the same time. Before each append, prepare checks the on-disk size
 * and, once it exceeds halvingSize, rewrites the file with only its second half. get flushes
 * pending text and returns the whole file.
 */
package com.github.garvovik.dull

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FileLogger(
    private val file: File,
    private val halvingSize: Int,
    private val newline: String = System.lineSeparator()
) {
    private var writer: BufferedWriter? = null
    private val lock = ReentrantLock()

    // Once the file grows past halvingSize, keeps only the lines after its middle
    private fun prepare() {
        if (file.length() > halvingSize) {
            writer?.close()
            val contents = file.readText()
            writer = BufferedWriter(FileWriter(file, false))
            // Searches from the middle, so with 10 characters it starts at index 5. Cutting after
            // that newline drops the split line. With no newline found, the file stays empty,
            // because the writer above truncated it.
            val newbeg = contents.indexOf(newline, contents.length / 2)
            if (newbeg >= 0) {
                val rest = contents.substring(newbeg + newline.length)
                writer!!.append(rest).flush()
            }
        }
        // Reopens in append mode only when no writer exists yet. After halving, the truncating
        // writer is kept.
        writer = writer ?: BufferedWriter(FileWriter(file, true))
    }

    fun append(text: String) {
        lock.withLock {
            prepare()
            writer!!.append(text).append(newline)
        }
    }

    fun get(): String {
        lock.withLock {
            writer?.flush()
            return file.readText()
        }
    }
}
