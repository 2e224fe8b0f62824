/*
 * Holds a group of quiz exams that fastjson fills from JSON, with each JSONField annotation
 * binding a public field to its JSON key. An ExamGroupDto carries a map of shared URLs and a list
 * of ExamItem. Each ExamItem carries a question string, cover and play URLs, a numeric id and a
 * list of AnswerItem. Each AnswerItem pairs an answer label with a correct flag.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * Keep stops the Android shrinker from removing or renaming this class, so fastjson can still find
 * its public fields by reflection at runtime.
 */
@Keep
public class ExamGroupDto {
    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;

    @JSONField(name = "exams")
    public List<ExamItem> exams;

    @Override
    public String toString() {
        // Concatenating the list calls each element's own toString, so nested items print through
        // the methods below, and a null field prints as the text null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + commonUrls
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + exams + "}";
    }

    public static class ExamItem {
        @JSONField(name = "answerVos")
        public List<AnswerItem> answerVos;

        @JSONField(name = "coverUrl")
        public String coverUrl;

        /**
         * A primitive int, so if the key is missing from the JSON the id stays 0.
         */
        @JSONField(name = "examId")
        public int examId;

        @JSONField(name = "playUrl")
        public String playUrl;

        @JSONField(name = "question")
        public String question;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + answerVos
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + "'"
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + examId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + playUrl + "'"
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + question + "'}";
        }
    }

    public static class AnswerItem {
        @JSONField(name = "answerName")
        public String answerName;

        /**
         * Defaults to false when the JSON omits the key.
         */
        @JSONField(name = "correct")
        public boolean correct;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + answerName + "'"
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + correct + "}";
        }
    }
}
