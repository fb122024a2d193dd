/*
 * Runs shell commands and reads system properties, returning null instead of throwing on failure.
 * exec starts sh, writes the command to its stdin and closes it, drains stderr on a background
 * thread, collects stdout as text, then waits for exit. Its finally block closes both streams and
 * destroys the process. getProperty reaches the platform's SystemProperties.get through
 * reflection.
 */
package com.elvonex.atools.others

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException

class CommandUtil {
    /**
     * 获取系统属性
     *
     * @return 属性值
     */
    fun getProperty(propName: String): String? {
        try {
            try {
                // The class is looked up by name at runtime, so a missing class, missing method or
                // failed call all end in the catch and return null.
                val cl = Class.forName("android.os.SystemProperties")
                val hideMethod = cl.getMethod("get", String::class.java)
                // The receiver is null because get is invoked as a static method.
                return hideMethod.invoke(null, propName) as String?
            } catch (e: Exception) {
                return null
            }

        } catch (e: Throwable) {
            return null
        }
    }

    fun exec(command: String): String? {
        var dataOutputStream: BufferedOutputStream? = null
        var inputStream: BufferedInputStream? = null
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec("sh")
            // 执行前
            dataOutputStream = BufferedOutputStream(process!!.outputStream)
            inputStream = BufferedInputStream(process.inputStream)
            dataOutputStream.write(command.toByteArray())
            dataOutputStream.flush()
            // Closing stdin gives sh end of input, so it runs the command and exits; without this
            // sh keeps waiting and the stdout read below never reaches end of stream.
            dataOutputStream.close()

            // stderr is drained on its own thread so a full error pipe cannot stall sh.
            val errorStream = process.errorStream
            Thread {
                try {
                    errorStream.readBytes()
                } catch (e: IOException) {
                }
            }.start()

            // 执行后
            val output = getStrFromBufferInputSteam(inputStream)
            // Stdout is read fully before waiting, so a child filling the stdout pipe cannot block
            // while this thread waits; the exit code is ignored and the output is returned either
            // way.
            process.waitFor()
            return output
        } catch (e: Exception) {
            return null
        } finally {
            if (dataOutputStream != null) {
                try {
                    // Repeats the close for the case where an exception fired before the close
                    // above.
                    dataOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            if (process != null) {
                process.destroy()
            }
        }
    }

    companion object {
        /**
         * 从输入流转换成字符串
         */
        private fun getStrFromBufferInputSteam(`is`: BufferedInputStream?): String {
            if (null == `is`) {
                return ""
            }
            val buffer = ByteArray(512)
            val result = StringBuilder()
            try {
                var len: Int
                // Reads until end of stream.
                do {
                    len = `is`.read(buffer)
                    // read returns -1 at end of stream; 0 is also treated as the end.
                    if (len > 0) {
                        result.append(String(buffer, 0, len))
                    } else {
                        break
                    }
                } while (true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result.toString()
        }
    }
}
