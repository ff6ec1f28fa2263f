package q6;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A downloaded body that also carries where it is to be saved: g is the target folder (or the full
 * path) and h the file name; FileConverter reads both.
 */
public class b_2 extends ResponseBody {
    public final ResponseBody body;
    public String g;
    public String h;

    public b_2(ResponseBody body, String dir, String fileName) {
        this.body = body;
        this.g = dir;
        this.h = fileName;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
