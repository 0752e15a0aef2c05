/*
 * Keeps the exception log in one fixed file in the log folder under the SDK data path, and reads
 * the whole file back as a single string. Writes append or truncate depending on whether the text
 * is empty. The public methods build the full path, pass it to private path-to-File helpers, and
 * swallow every exception, so callers never see a failure and a failed read simply yields null.
 */
package com.zenrotor.sdkjar.util.local.file;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenrotor.sdkjar.util.PathUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class UncaughtExceptionFile {
    /**
     * 文件名
     */
    private final String mainFileName = "main.huouniongame";
    /**
     * 基础路径
     */
    private final String baseDir;

    public UncaughtExceptionFile(Context context) {
        // The base path ends with a separator so that appending the file name gives the full path.
        baseDir = PathUtil.getSdkDataPath() + File.separator + "log" + File.separator;
    }

    /**
     * 保存异常日志至文件
     */
    public void saveFileData(String val) {
        // Null and empty both count as empty to TextUtils.isEmpty, but they behave differently: ""
        // opens the file without append and truncates it, while null makes writeFileFromString
        // return false without touching the file.
        try {
            String mainPath = baseDir + mainFileName;
            //非空时追加到原文件后面，空串则清空文件
            writeFileFromString(mainPath, val, !TextUtils.isEmpty(val));
        } catch (Exception e) {
        }
    }

    /**
     * 从文件中获取日志
     *
     * @return 有数据则返回数据，没有数据则返回null
     */
    public String getDataFromFile() {
        String mainData = null;
        try {
            String mainPath = baseDir + mainFileName;
            // Any exception leaves mainData null, which is what the caller receives.
            mainData = readFile2String(mainPath, "UTF-8");
        } catch (Exception e) {
        }
        return mainData;
    }

    //region 文件读写

    private boolean writeFileFromString(String filePath, String content, boolean append) {
        return writeFileFromString(getFileByPath(filePath), content, append);
    }

    private String readFile2String(String filePath, String charsetName) {
        return readFile2String(getFileByPath(filePath), charsetName);
    }

    public static String readFile2String(final File file, final String charsetName) {
        if (file == null) return null;
        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            // A blank charset name falls back to the platform default charset.
            if (StringUtils.isSpace(charsetName)) {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            } else {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
            }
            String line;
            // Every line is re-joined with "\r\n" whatever its original ending, and the last one
            // is dropped, so a file containing "a\nb\n" reads back as "a\r\nb".
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\r\n");
            }
            // remove the last "\r\n"
            return sb.delete(sb.length() - 2, sb.length()).toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            CloseUtils.closeIO(reader);
        }
    }

    private File getFileByPath(final String filePath) {
        // A blank path gives null, so the read returns null and the write returns false.
        return StringUtils.isSpace(filePath) ? null : new File(filePath);
    }

    private boolean writeFileFromString(final File file, final String content, final boolean append) {
        if (file == null || content == null) return false;
        // Creates the file when it is missing; if that fails, the method returns false before any
        // writer is opened.
        if (!FileUtils.createOrExistsFile(file)) return false;
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file, append));
            bw.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered writer flushes the written content to the file; without it the
            // text could stay in the buffer.
            CloseUtils.closeIO(bw);
        }
        return false;
    }
    //endregion 文件读写
}
