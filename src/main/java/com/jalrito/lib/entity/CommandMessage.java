package com.jalrito.lib.entity;

import com.jalrito.lib.callback.OnTorremexAbsListener;
import com.jalrito.lib.device.MessageType;

import java.util.UUID;

/**
 * @description
 * 蓝牙命令消息实体类
 * 封装蓝牙写入请求的所有必要信息，包括目标设备地址、服务UUID、特征UUID、数据内容、
 * 消息总数、索引位置、消息类型、是否需要响应以及回调监听器等
 */
public class CommandMessage {
    /**
     * 目标设备的蓝牙MAC地址
     */
    private String address;

    /**
     * 服务UUID，标识要写入的蓝牙服务
     */
    private UUID suuid;

    /**
     * 特征UUID，标识要写入的蓝牙特征
     */
    private UUID cuuid;

    /**
     * 要写入的字节数组数据内容
     */
    private byte[] value;

    /**
     * 消息总数，用于分包发送场景
     */
    private int mTotal;

    /**
     * 消息索引，当前消息在总消息中的顺序位置
     */
    private int index;

    /**
     * 标记该命令消息是否已被使用
     */
    private boolean isUsed;

    /**
     * 消息发送状态
     */
    private boolean sendState;

    /**
     * 消息类型，用于区分不同类型的蓝牙命令
     */
    private MessageType messageType;

    /**
     * 是否需要等待响应，true表示需要响应，false表示无需响应
     */
    private boolean response;

    /**
     * 响应信息
     */
    private String responseInfo;

    /**
     * 操作结果监听器
     */
    private OnTorremexAbsListener listener;

    /**
     * 带监听器和状态标识的构造函数
     *
     * @param address      目标设备地址
     * @param suuid        服务UUID
     * @param cuuid        特征UUID
     * @param data         要写入的数据
     * @param mTotal       消息总数
     * @param index        消息索引
     * @param messageType  消息类型
     * @param response     是否需要响应
     * @param listener     操作结果监听器
     */
    public CommandMessage(String address, UUID suuid, UUID cuuid, byte[] data,
                          int mTotal, int index, MessageType messageType,
                          boolean response, OnTorremexAbsListener listener) {
        // Only isUsed, sendState and responseInfo have setters. Every other field is fixed once
        // the constructor returns.
        this.address = address;
        this.suuid = suuid;
        this.cuuid = cuuid;
        // The data array is kept by reference, not copied, so later changes by the caller alter
        // what getValue returns.
        this.value = data;
        // mTotal and index are stored unchecked. Nothing here requires index to be below mTotal or
        // either value to be positive.
        this.mTotal = mTotal;
        this.index = index;
        // 默认状态
        this.isUsed = false;
        // Every new message starts unused and unsent. responseInfo stays null until
        // setResponseInfo is called.
        this.sendState = false;
        // 监听器和响应标识
        this.messageType = messageType;
        this.response = response;
        // The listener is stored as given, and a null one is not rejected here.
        this.listener = listener;
    }

    /**
     * 默认需要响应的构造函数
     *
     * @param address      目标设备地址
     * @param suuid        服务UUID
     * @param cuuid        特征UUID
     * @param data         要写入的数据
     * @param mTotal       消息总数
     * @param index        消息索引
     * @param messageType  消息类型
     * @param listener     操作结果监听器
     */
    public CommandMessage(String address, UUID suuid, UUID cuuid, byte[] data,
                          int mTotal, int index, MessageType messageType,
                          OnTorremexAbsListener listener) {
        // Delegates with response set to true, so callers that omit the flag always get a message
        // that expects a reply.
        this(address, suuid, cuuid, data, mTotal, index, messageType, true, listener);
    }

    /**
     * 获取目标设备地址
     *
     * @return 蓝牙MAC地址字符串
     */
    public String getAddress() { return address; }

    /**
     * 获取特征UUID
     *
     * @return 特征UUID对象
     */
    public UUID getCuuid() { return cuuid; }

    /**
     * 获取消息索引
     *
     * @return 消息在总消息中的索引位置
     */
    public int getIndex() { return index; }

    /**
     * 获取操作结果监听器
     *
     * @return 结果监听器实例
     */
    public OnTorremexAbsListener getListener() { return listener; }

    /**
     * 获取消息类型
     *
     * @return 消息类型枚举
     */
    public MessageType getMessageType() { return messageType; }

    /**
     * 获取响应信息
     *
     * @return 响应信息字符串
     */
    public String getResponseInfo() { return responseInfo; }

    /**
     * 获取服务UUID
     *
     * @return 服务UUID对象
     */
    public UUID getSuuid() { return suuid; }

    /**
     * 获取消息总数
     *
     * @return 消息总数
     */
    public int getTotal() { return mTotal; }

    /**
     * 获取要写入的数据内容
     *
     * @return 字节数组数据
     */
    public byte[] getValue() { return value; }

    /**
     * 获取消息使用状态
     *
     * @return true如果消息已被使用，false如果消息未被使用
     */
    public boolean isUsed() { return isUsed; }

    /**
     * 获取是否需要响应
     *
     * @return true如果需要响应，false如果不需要响应
     */
    public boolean isResponse() { return response; }

    /**
     * 获取发送状态
     *
     * @return 发送状态
     */
    public boolean isSendState() { return sendState; }

    /**
     * 设置响应信息
     *
     * @param responseInfo 响应信息字符串
     */
    public void setResponseInfo(String responseInfo) { this.responseInfo = responseInfo; }

    /**
     * 设置发送状态
     *
     * @param sendState 发送状态
     */
    public void setSendState(boolean sendState) { this.sendState = sendState; }

    /**
     * 设置消息使用状态
     *
     * @param used 使用状态，true表示已使用，false表示未使用
     */
    public void setUsed(boolean used) { this.isUsed = used; }
}
