/*
 * Serializes a value to JSON with the given Gson type adapter into an in-memory buffer, then wraps
 * the UTF-8 bytes as a JSON request body for Retrofit.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class GsonRequestBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {
    @Throws(IOException::class) override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the writer flushes its buffered characters into the buffer; without this the
        // bytes read next could hold partial JSON.
        jsonWriter.close()
        val content = buffer.readByteString(buffer.size)
        return RequestBody.create(MEDIA_TYPE, content)
    }

    companion object {
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
