/*
 * Checks that FileLogger keeps only the whole lines from the later half of a file that has grown
 * past its limit, followed by the new entries in order.
 */
package com.github.garvovik.dull

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class FileLoggerTest {
    @Test
    fun halvingKeepsWholeLinesAfterTheMiddleInOrder() {
        val file = File.createTempFile("log", null)
        file.writeText("aaa\nbbb\nccc\n")
        // The twelve starting characters exceed the limit of ten, so only "ccc" survives ahead of
        // d and e.
        var log = FileLogger(file, 10, "\n")
        log.append("d")
        log.append("e")
        assertEquals("ccc\nd\ne\n", log.get())
        // With no line break after the middle, none of the old text is kept.
        file.writeText("a\n" + "x".repeat(20))
        log = FileLogger(file, 10, "\n")
        log.append("d")
        assertEquals("d\n", log.get())
    }
}
