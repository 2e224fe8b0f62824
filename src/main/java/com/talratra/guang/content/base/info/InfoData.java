package com.talratra.guang.content.base.info;

/** An item of an info feed (news, videos and ads of a content network). */
public interface InfoData {
}
