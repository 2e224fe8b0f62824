package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The page's result of an answer (pageSelect): totals and the next questions.
 */
@Keep
public class AnswerWebCallbackBean {
    public int answerExamTotal;
    public int correctTotal;
    public int currChallengeCorrect;
    public List<ExamGroupDto.ExamItem> exams;
}
