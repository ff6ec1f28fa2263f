/*
 * Redraws an image file into a new bitmap eight pixels taller, with the image as a rounded
 * rectangle between four-pixel strips at the top and bottom, and saves it under a timestamped
 * name.
 */
package app.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.Shader
import app.common.AppHelpers
import com.torremex.library.base.utils.ImageUtils

/**
 * 主题图片预处理。
 * 将原图绘制为上下各留 4 像素边距的圆角位图并保存，返回保存结果。
 */
fun Context.createRoundedThemeImage(path: String): String {
    val themeImage = AppHelpers.timestampedName(StringBuilder("theme_last_"), ".jpg")
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = false
    // If the file can't be decoded, the original path is returned and nothing is saved.
    val source = BitmapFactory.decodeFile(path, options) ?: return path

    val width = source.width
    val height = source.height
    val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val paint = Paint()
    paint.isAntiAlias = true
    paint.shader = shader

    val offset = 4
    val dest = RectF(0f, offset.toFloat(), width.toFloat(), (height + offset).toFloat())
    val output = Bitmap.createBitmap(width, height + offset * 2, source.config!!)
    val canvas = Canvas(output)
    canvas.drawFilter = PaintFlagsDrawFilter(0, 3)
    // The corner radius is half the width in both directions, so a 200-pixel-wide image gets
    // 100-pixel corners.
    val radius = width / 2f
    canvas.drawRoundRect(dest, radius, radius, paint)
    val roundedJPG: String = ImageUtils.saveBitmap(this, output, themeImage, false)
    return roundedJPG
}
