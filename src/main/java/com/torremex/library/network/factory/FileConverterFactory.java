package com.torremex.library.network.factory;

import android.content.Context;

import gg.e0;

import gh.c0_2;
import gh.f_2;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class FileConverterFactory extends f_2.a_2 {
    public Context context = null;

    public FileConverterFactory(Context c) {
        this.context = c;
    }

    @Override
    public f_2<e0, File> b(Type type, Annotation[] annotations, c0_2 retrofit) {
        // The shared instance keeps the first factory's context; contexts passed to later
        // factories are never used.
        if (FileConverter.instance == null) {
            FileConverter.instance = new FileConverter(this.context);
        }
        return FileConverter.instance;
    }
}
