/*
 * Carries the start-up configuration for a quiz video session, which fastjson fills from JSON
 * using the keys fixed by the JSONField annotations. It bundles the exam group to answer (an
 * ExamGroupDto), answer counters and timeout, ad start, interval and icon settings, and a gameType
 * code. The class only holds data: fields are public and mutable, and no method here checks their
 * ranges or whether they agree with each other.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder;

@Keep
public class VideoInitBean {

    /**
     * The four GAME_TYPE constants name the codes 0 to 3 that gameType may hold; gameType is a
     * plain int, so any other value in the JSON is kept unchanged.
     */
    public static final int GAME_TYPE_EXCITATION = 0;
    public static final int GAME_TYPE_TREASURE_BOX = 1;
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;
    public static final int GAME_TYPE_CHALLENGE = 3;

    @JSONField(name = "active")
    public boolean active;

    @JSONField(name = "height")
    public int height;

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    /**
     * A nested object, left null when the key is absent; toString then prints the text null for
     * it.
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    /**
     * Declared long, unlike the other counters, so large values from the JSON fit without
     * overflow.
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    /**
     * Like the other primitive fields, a missing key leaves this at 0, or false for the booleans.
     */
    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "gameType")
    public int gameType;

    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;


    @Override
    public String toString() {
        // Fields are listed in a fixed order, and the two URL fields are followed by a quote mark;
        // answerExamTotal, answerTimeoutSec and answerAdInterval are not part of the output.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + active
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adIconUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerBottom
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + gameType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + canSkipReward
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + examGroupInfo + "}";
    }


}
