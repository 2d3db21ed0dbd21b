/*
 * Runs a small NanoHTTPD server for moving text files to and from the device. GET serves a fixed
 * set of upload-page assets from webRoot, a JSON list of NovelCacheManager's novels at
 * /upload.json, and files under txtRoot at /txt/. POST to /do_upload.html copies an uploaded file
 * into txtRoot and registers it with NovelCacheManager. The session-level serve only rewrites the
 * content type before NanoHTTPD parses the request and hands it to the five-argument serve, which
 * does all routing. isInsideRoot guards both paths that build a File from request text.
 */
package app.localserver;

import com.pridevik.L;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.model2.NovelItem;

import org.json.JSONException;
import org.json.JSONStringer;

import app.reader.NovelCacheManager;
import app.util3.FileUtils;

public class LocalFileServer extends NanoHTTPD {

    private String webRoot;
    private String txtRoot;

    private static final int BUFFER_SIZE = 1024;

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. With root /data/txt,
     * "a.txt" gives /data/txt/a.txt and passes, "../x" gives /data/x and fails, and /data/txt2/a
     * fails because the prefix ends in the separator. The root itself also fails, because its path
     * lacks that trailing separator. An IOException counts as outside.
     */
    private static boolean isInsideRoot(String root, File file) {
        try {
            String base = new File(root, ".").getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    public LocalFileServer(String txtRoot, String webRoot, int port) {
        super(port);
        this.webRoot = webRoot;
        this.txtRoot = txtRoot;
    }

    /** Browsers name no charset in a form's content type: read its names as UTF-8 (NanoHTTPD would read US-ASCII). */
    @Override
    public Response serve(IHTTPSession session) {
        // NanoHTTPD stores header names in lower case, so the lookup uses "content-type". Requests
        // without that header are passed on unchanged.
        String type = session.getHeaders().get("content-type");
        if (type != null) {
            session.getHeaders().put("content-type", new ContentType(type).tryUTF8().getContentTypeHeader());
        }
        return super.serve(session);
    }

    @Override
    public Response serve(String url, Method method, Map<String, String> headers, Map<String, String> parameters, Map<String, String> files) {
        L.e("=======> url=" + url);
        L.e("=======> Method=" + method);
        if (Method.GET.equals(method)) {
            if (url.length() > 0) {
                // The bare root maps to index.html, which then goes through the asset list below.
                if ("/".equals(url)) {
                    url = "/index.html";
                }
                // Only these seven names are served from webRoot. Every other GET path that is not
                // /upload.json or under /txt/ ends in the 404 at the bottom.
                if ("/index.html".equals(url)
                        || "/Uploader.swf".equals(url)
                        || "/common.css".equals(url)
                        || "/favicon.ico".equals(url)
                        || "/wifi_pic.gif".equals(url)
                        || "/jquery-1.11.1.min.js".equals(url)
                        || "/webuploader.js".equals(url)) {
                    String fileName = url.substring(1);
                    File file = new File(webRoot, fileName);
                    if (!file.exists()) {
                        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found");
                    }
                    // The MIME type comes from the name's extension, e.g. .css or .js.
                    String mimeType = getMimeTypeForFile(url);
                    try {
                        // The file is streamed in chunks rather than read into memory. If opening
                        // it fails after the exists check, control falls through to the final 404.
                        return newChunkedResponse(Response.Status.OK, mimeType, new FileInputStream(file));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                } else if ("/upload.json".equals(url)) {
                    List<NovelItem> novelList = NovelCacheManager.getInstance().getNovelItems();
                    JSONStringer stringer = new JSONStringer();
                    try {
                        stringer.array();
                        for (NovelItem item : novelList) {
                            stringer.object();
                            stringer.key("name").value(item.getName());
                            // The path is prefixed with /txt/ so a client can fetch the file
                            // through the download branch below.
                            stringer.key("path").value("/txt/" + item.getPath());
                            stringer.key("size").value(item.getSize());
                            stringer.endObject();

                        }
                        stringer.endArray();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return newFixedLengthResponse(Response.Status.OK, "application/json", stringer.toString());
                } else if (url.startsWith("/txt/")) {
                    // Strips the /txt/ prefix, e.g. /txt/book.txt becomes book.txt, which is then
                    // resolved against txtRoot.
                    String path = url.replace("/txt/", "");
                    File file = new File(txtRoot, path);
                    // Rejects missing files and paths that leave txtRoot through "..".
                    if (!isInsideRoot(txtRoot, file) || !file.exists()) {
                        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found");
                    }
                    try {
                        return newChunkedResponse(Response.Status.OK, "application/octet-stream", new FileInputStream(file));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (Method.POST.equals(method)) {
            if ("/do_upload.html".equals(url)) {

                // name is the target file name inside txtRoot. files maps the "file" form field to
                // the temporary file NanoHTTPD wrote the upload into.
                String name = parameters.get("name");
                String path = files.get("file");

                if (name != null && path != null) {
                    File targetFile = new File(txtRoot, name);
                    if (!isInsideRoot(txtRoot, targetFile)) {
                        return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json", "{'code':-1,'msg':'upload fail, invalid file name'}");
                    }
                    // Existing files are never overwritten; a duplicate name is rejected with 400.
                    if (targetFile.exists()) {
                        return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json", "{'code':-1,'msg':'File exists'}");
                    }
                    File sourceFile = new File(path);
                    try (InputStream in = new FileInputStream(sourceFile);
                         OutputStream out = new FileOutputStream(targetFile)) {

                        // Copies in 64 KiB chunks until read reports the end of the stream with
                        // -1.
                        byte[] b = new byte[0x10000];
                        while (true) {
                            int t = in.read(b);
                            if (t <= 0) {
                                break;
                            }
                            out.write(b, 0, t);
                        }

                        in.close();
                        out.close();
                        // Listed by the upload page (upload.json) and the shelf; the file's length is kept as its bytes.
                        Date now = new Date();
                        NovelCacheManager.getInstance().saveNovelItem(new NovelItem(now.getTime(), name, name, null, now, now, 0L, targetFile.length(), FileUtils.formatFileSize(targetFile.length())));
                    } catch (IOException e) {
                        // A failed copy leaves no partial file and is reported as an error.
                        targetFile.delete();
                        return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "application/json", "{'code':-1,'msg':'upload fail'}");
                    }
                    return newFixedLengthResponse(Response.Status.OK, "application/json", "{'code':1,'msg':'upload success'}");
                } else {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json", "{'code':-1,'msg':'upload fail, file name is null'}");
                }
            }
        }
        // Reached by unknown methods and paths, empty URLs, and asset or download requests whose
        // file could not be opened.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found");
    }
}
