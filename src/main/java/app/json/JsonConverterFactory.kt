/*
 * A Retrofit converter factory that uses one Gson instance for both directions, looking up a type
 * adapter for each declared type.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Retrofit converters over [gson]: request bodies are written as JSON, response bodies read from it. */
class JsonConverterFactory(val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> = GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the response body after reading, also when the read throws.
        return Converter<ResponseBody, Any?> { body -> body.use { adapter.read(gson.newJsonReader(it.charStream())) } }
    }
}
