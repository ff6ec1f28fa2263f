/*
 * Hands back the response body as a String, closing the response after reading it. Empty text
 * throws ServiceException, which onError handles by pinging the host.
 */
package com.torremex.lib.okhttp.callback;

import android.text.TextUtils;

import com.torremex.lib.okhttp.convert.StringConvert;
import exception.ServiceException;


/** 功能描述：返回String */
public abstract class StringCallback extends AbsCallback<String> {

   private StringConvert convert = new StringConvert();

   @Override
   public String convertResponse(okhttp3.Response body) throws Throwable {
      String string = convert.convertResponse(body);
      body.close();

      if (TextUtils.isEmpty(string)) {
         throw new ServiceException("The data is empty");
      }

      return string;
   }
}
