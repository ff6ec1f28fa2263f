/*
 * Converts a response body into the type argument a subclass binds. The body is read as a string
 * and empty text is rejected. A String target gets the raw text, and any other target is built by
 * Gson from the whole body.
 */
package com.torremex.lib.okhttp.callback;

import android.text.TextUtils;

import com.torremex.lib.okhttp.convert.StringConvert;
import exception.ServiceException;
import com.torremex.lib.okhttp.utils.OkLogger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;


public abstract class DefaultCallback<T> extends AbsCallback<T> {

   private Type type = null;
   private Class<T> clazz = null;
   private StringConvert convert = new StringConvert();

   /**
    * Reads the type argument from the anonymous subclass. A plain class such as User fits clazz,
    * while a generic one such as List<User> fails the Class cast and is kept in type instead.
    */
   public DefaultCallback() {
      Type type = getClass().getGenericSuperclass();
      try {
         clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
      } catch (Exception e) {
         OkLogger.printStackTrace(e);
         this.type = ((ParameterizedType) type).getActualTypeArguments()[0];
      }
   }

   @Override
   public T convertResponse(okhttp3.Response body) throws Throwable {
      String data = convert.convertResponse(body);
      body.close();

      if (TextUtils.isEmpty(data)) {
         throw new ServiceException("The data is empty");
      }

      if (clazz != null) {
         if( clazz == String.class){
            return (T)data;
         }

         try {
            return new Gson().fromJson(data, clazz);
         } catch (JsonSyntaxException e) {
            // Syntax errors become ServiceException, which AbsCallback.onError answers by pinging
            // the host.
            throw new ServiceException("The data is malformed: " + e.getMessage());
         }
      }

      if (type != null) {
         try {
            return new Gson().fromJson(data, type);
         } catch (JsonSyntaxException e) {
            throw new ServiceException("The data is malformed: " + e.getMessage());
         }
      }

      return (T)data;
   }
}
