// Stand-in backend for tests and the start runner: reads the file parts of a multipart/form-data
// body (the pictures the app uploads with OkHttp's MultipartBody).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Multipart {

    private Multipart() {
    }

    /** The contents of the parts that carry a filename, in their order; none when the body is not multipart. */
    static List<byte[]> files(byte[] body, String contentType) {
        List<byte[]> files = new ArrayList<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return files;
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2; // boundary then CRLF
            int next = indexOf(body, boundary, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("filename=")) {
                files.add(Arrays.copyOfRange(body, headersEnd + 4, next - 2)); // content ends with CRLF before the boundary
            }
            start = next;
        }
        return files;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
