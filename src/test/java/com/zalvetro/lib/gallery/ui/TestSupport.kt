/*
 * Gives the Robolectric tests a local HTTP server with fixed answers and a helper that pumps the
 * main looper while background threads run. A test starts TestServer, points code at its url,
 * waits with waitUntil and closes the server at the end.
 */
package com.zalvetro.lib.gallery.ui

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO

/** A server on 127.0.0.1 for the tests: each path answers with its status and body. */
class TestServer(routes: Map<String, Pair<Int, ByteArray>>) : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port, which the next line reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val (status, body) = routes[exchange.requestURI.path] ?: (404 to ByteArray(0))
            // A length of -1 tells HttpServer that no body follows, where 0 would mean a chunked
            // body.
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    companion object {
        fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
    }
}

/** Runs the main looper, its clock included, while other threads work, until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // 500 rounds of 20 ms give about ten seconds of both looper time and real time before the test
    // fails.
    repeat(500) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    fail("timed out")
}
