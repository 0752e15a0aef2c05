/*
 * Builds android.os.Message objects for handler dispatch, each taken from the global pool by
 * Message.obtain. Each sets what to the caller's code and puts a result message, result data,
 * record, record list, class, error text or plain text into obj. Only newMessageWithBundle carries
 * its payload in the data Bundle instead of obj.
 */
package com.pribetra.plugin.util;

import android.os.Bundle;
import android.os.Message;

import com.pribetra.plugin.model.RecordInfo;
import com.pribetra.plugin.model.ResultInfo;

public final class MessageFactory
{
    private static Message newMessageWithBundle(int what, Bundle data)
    {
        Message msg = Message.obtain();
        msg.setData(data);
        msg.what = what;
        return msg;
    }

    /**
     * resultInfo must be non-null; obj holds getMessage(), not the whole ResultInfo.
     */
    public static Message newMessageWithResult(int what, ResultInfo resultInfo)
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = resultInfo.getMessage();
        return msg;
    }

    public static Message newMessageWithResultData(int what, ResultInfo resultInfo)
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = resultInfo.getData();
        return msg;
    }

    private static Message newMessageWithRecord(int what, RecordInfo recordInfo)
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = recordInfo.getRecord();
        return msg;
    }

    private static Message newMessageWithRecordData(int what, RecordInfo recordInfo)
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = recordInfo.getRecordList();
        return msg;
    }

    private static Message newMessageWithClass(int what, Class<?> clazz)
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = clazz;
        return msg;
    }

    /**
     * Uses a fixed what value and leaves obj and data empty.
     */
    public static Message newCodeMessage(int requestCode)
    {
        Message msg = Message.obtain();
        msg.what = 4129;
        return msg;
    }

    /**
     * The exception's own message wins over error when it is non-null. An IOException("timeout")
     * with error "failed" yields obj "timeout", while a null message keeps "failed". exception
     * must be non-null.
     */
    public static Message newMessageWithError(int what, Exception exception, String error)
    {
        Message msg = Message.obtain();
        msg.what = what;
        if (exception.getMessage() != null)
            error = exception.getMessage();
        msg.obj = error;
        return msg;
    }

    public static Message newMessageWithText(int what, String text)
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = text;
        return msg;
    }
}
