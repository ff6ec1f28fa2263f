/*
 * Loads a whole file into memory at construction and splits it into pages of at most 20 bytes.
 * Each page is the shared prefix followed by up to 20 - prefix.size bytes of file data. Any
 * exception during the read is printed and leaves pages null and pageCount at -1.
 */
package app.paging

import java.io.FileInputStream
import java.io.IOException
import kotlin.math.ceil

/**
 * 读取整个文件并按固定大小分页，每页数据前都加上同一段前缀
 */
class PagedFile(filePath: String, prefix: ByteArray) {

    var pageCount = -1
    var pageSize = 20
    var fileLength = 0
    val prefix: ByteArray
    var pages: Array<ByteArray>? = null

    init {
        this.prefix = prefix
        var filInputStream: FileInputStream? = null
        try {
            filInputStream = FileInputStream(filePath)
            //文件长度
            fileLength = filInputStream.available()
            //文件读取部分
            val fileData = ByteArray(fileLength)
            //每页数据长度 = 20 - 前缀长度
            pageSize = 20 - prefix.size
            //同步读取流
            filInputStream.read(fileData, 0, fileLength)
            //生成缓存页
            splitIntoPages(fileData)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                //关闭文件流
                filInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun splitIntoPages(fileData: ByteArray) {
        //计算页数
        pageCount = ceil(fileLength * 1.0f / pageSize).toInt()
        // These preallocated arrays are all replaced in the loop by arrays sized for prefix plus
        // data.
        pages = Array(pageCount) { ByteArray(pageSize) }
        var copyCursor = 0             // 已复制的文件数据偏移
        for (page in 0 until pageCount) {
            val currentPageIndex = page + 1
            // The last page takes the remainder, or a full pageSize when the length divides
            // evenly; in the example the pages carry 16, 16 and 13 data bytes.
            val currentPageSize = if (currentPageIndex == pageCount) {
                val remainder = fileLength % pageSize
                if (remainder == 0) pageSize else remainder
            } else pageSize
            //分页写入封装
            val pageBytes = ByteArray(prefix.size + currentPageSize)
            //复制前缀
            for (i in prefix.indices) pageBytes[i] = prefix[i]
            //复制本页文件数据
            for (i in prefix.size until pageBytes.size) pageBytes[i] = fileData[i - prefix.size + copyCursor]
            pages!![page] = pageBytes
            //光标后移
            copyCursor += currentPageSize
        }
    }
}
