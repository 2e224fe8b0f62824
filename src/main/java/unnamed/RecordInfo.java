/*
 * Holds six nullable strings that describe one record and gives the record value semantics. equals
 * and hashCode both use detail, summary, alias, url, token and title in that order, and toString
 * prints them in the same order. The title and alias accessors are crossed internally: setTitle
 * and getTitle use the alias field, while setAlias and getAlias use the title field, so each
 * setter still pairs with its own getter. Every accessor goes through the same elapsed-time print
 * check, and that check never alters stored or returned values.
 */
package unnamed;

public class RecordInfo {

    /**
     * This field backs setAlias and getAlias.
     */
    private String title;

    private String summary;

    private String detail;

    private String token;

    /**
     * This field backs setTitle and getTitle.
     */
    private String alias;

    private String url;

    public void setDetail(String str) {
        long start = System.currentTimeMillis();
        this.detail = str;
        long duration = System.currentTimeMillis() - start;
        // Elapsed milliseconds are printed only when they exceed the fixed constant, and for a
        // plain field write the check has no effect.
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        // This reads the alias field, which setTitle writes, so a value given to setTitle comes
        // back here.
        String alias = this.alias;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return alias;
    }

    public void setAlias(String str) {
        long start = System.currentTimeMillis();
        // This stores into the title field, which getAlias reads.
        this.title = str;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String url = this.url;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return url;
    }

    public String getAlias() {
        long start = System.currentTimeMillis();
        String title = this.title;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return title;
    }

    /**
     * Compares the six fields one at a time with null-safe equality, treating two nulls as equal,
     * and returns false at the first mismatch. Title is compared last, and its result decides the
     * final answer.
     */
    @Override
    public boolean equals(Object obj) {
        long start = System.currentTimeMillis();
        if (obj == this) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706686905357L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        } else if (!(obj instanceof RecordInfo)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706686905357L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        } else {
            RecordInfo recordInfo = (RecordInfo) obj;
            // equals calls canEqual on the other object, so a subclass that overrides canEqual can
            // refuse equality with a plain RecordInfo and keep equals symmetric.
            if (!recordInfo.canEqual(this)) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706686905357L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            } else {
                // Fields are read through the getters, so a subclass that overrides a getter
                // changes what gets compared.
                String detail = getDetail();
                String detail2 = recordInfo.getDetail();
                if (detail != null ? !detail.equals(detail2) : detail2 != null) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1706686905357L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
                String summary = getSummary();
                String summary2 = recordInfo.getSummary();
                if (summary != null ? !summary.equals(summary2) : summary2 != null) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1706686905357L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
                // getAlias reads the title field and getTitle reads the alias field, so each
                // stored field takes part exactly once.
                String alias = getAlias();
                String alias2 = recordInfo.getAlias();
                if (alias != null ? !alias.equals(alias2) : alias2 != null) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1706686905357L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
                String url = getUrl();
                String url2 = recordInfo.getUrl();
                if (url != null ? !url.equals(url2) : url2 != null) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1706686905357L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
                String token = getToken();
                String token2 = recordInfo.getToken();
                if (token != null ? !token.equals(token2) : token2 != null) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1706686905357L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
                String title = getTitle();
                String title2 = recordInfo.getTitle();
                // The test is positive here: matching titles, or two null titles, make the records
                // equal.
                if (title != null ? title.equals(title2) : title2 == null) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1706686905357L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return true;
                }
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706686905357L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        }
    }

    /**
     * Combines the same six fields as equals, in the same order, with multiplier 59 and the value
     * 43 for a null field, so equal records get equal hashes. With every field null: (43+59)*59 =
     * 6018, then (6018+43)*59 = 357599, then (357599+43)*59 = 21100878, then (21100878+43)*59 =
     * 1244954339. The next step, (1244954339+43)*59, wraps past the int range to 437864506, and
     * adding 43 for the null title gives 437864549.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        String detail = getDetail();
        // i starts at the null-field value 43 and is overwritten only when title is not null.
        int i = 43;
        // The added 59 seeds the sum, and int arithmetic wraps silently on overflow while still
        // giving a consistent value.
        int result = ((detail == null ? 43 : detail.hashCode()) + 59) * 59;
        String summary = getSummary();
        int result2 = (result + (summary == null ? 43 : summary.hashCode())) * 59;
        String alias = getAlias();
        int result3 = (result2 + (alias == null ? 43 : alias.hashCode())) * 59;
        String url = getUrl();
        int result4 = (result3 + (url == null ? 43 : url.hashCode())) * 59;
        String token = getToken();
        int result5 = (result4 + (token == null ? 43 : token.hashCode())) * 59;
        String title = getTitle();
        if (title != null) {
            i = title.hashCode();
        }
        // The title term is added last, with no final multiplication.
        int hashCode = result5 + i;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return hashCode;
    }

    public void setSummary(String str) {
        long start = System.currentTimeMillis();
        this.summary = str;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * This returns true for any RecordInfo, including subclasses, and equals calls it on the other
     * object.
     */
    public boolean canEqual(Object obj) {
        long start = System.currentTimeMillis();
        boolean z = obj instanceof RecordInfo;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return z;
    }

    public String getSummary() {
        long start = System.currentTimeMillis();
        String summary = this.summary;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return summary;
    }

    public String getDetail() {
        long start = System.currentTimeMillis();
        String detail = this.detail;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return detail;
    }

    /**
     * This writes the alias field, which getTitle returns.
     */
    public void setTitle(String str) {
        long start = System.currentTimeMillis();
        this.alias = str;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setUrl(String str) {
        long start = System.currentTimeMillis();
        this.url = str;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setToken(String str) {
        long start = System.currentTimeMillis();
        this.token = str;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String token = this.token;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return token;
    }

    /**
     * Builds the text by alternating decoded literal segments with the values of getDetail,
     * getSummary, getAlias, getUrl, getToken and getTitle, in that order. A null field appears as
     * the text null, because StringBuilder.append(String) writes null that way.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(getDetail());
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(getSummary());
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(getAlias());
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(getUrl());
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(getToken());
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(getTitle());
        // A closing literal segment follows the last value.
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String result = sb.toString();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905357L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
