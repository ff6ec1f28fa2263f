/*
 * Retrofit converter factory that answers every response-body conversion with the shared
 * FileConverter. It creates that converter lazily on first use, with this factory's Context.
 */
package com.torremex.library.network.factory;

import android.content.Context;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class FileConverterFactory extends Converter.Factory {
    public Context context = null;

    public FileConverterFactory(Context context) {
        this.context = context;
    }

    @Override
    public Converter<ResponseBody, File> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The same converter is returned whatever the type or annotations are. Once created, it
        // keeps the Context of the first factory that built it.
        if (FileConverter.instance == null) {
            FileConverter.instance = new FileConverter(this.context);
        }
        return FileConverter.instance;
    }
}
