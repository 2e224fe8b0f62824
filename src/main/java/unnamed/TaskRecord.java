/*
 * Holds a flat set of task attributes (texts, counters, times, flags and numeric scores) behind
 * get/set pairs, plus a few methods that derive values from them. Status codes come in through
 * applyStatusCode, which stores the code and maps it to one of four severity levels kept in kind,
 * while describeCode turns a code into text. The time fields meet in getElapsedSinceStart
 * (timestamp minus startTime, or -1 when timestamp is unset) and getTimeWindow (deadline minus
 * startTime). Every method except the constructor wraps its work in a System.currentTimeMillis
 * timer. No field is final and no method synchronizes, so an instance shared between threads needs
 * outside locking.
 */
package unnamed;

/**
 * 任务记录
 * 每个访问器都会测量自身耗时，超过阈值时打印耗时。
 */
public class TaskRecord {
	/**
	 * Last code passed to applyStatusCode or setStatusCode; it stays 0 until either runs.
	 */
	private int statusCode;
	/**
	 * Severity level written by applyStatusCode, always 1 to 4 on that path; 0 when never set, a
	 * value no severity constant uses.
	 */
	private int kind;
	/**
	 * No shown method relates retryCount to attempts, so callers keep any rule between them
	 * themselves.
	 */
	private int retryCount;
	private int attempts;
	/**
	 * Base for both derived differences: getElapsedSinceStart subtracts it from timestamp and
	 * getTimeWindow from deadline, so changing it shifts both results.
	 */
	private long startTime;
	/**
	 * Read only by its accessors and getTimeWindow.
	 */
	private long deadline;
	/**
	 * Read only by its own accessor pair; no derived method in the class uses it.
	 */
	private long endTime;
	private int priority;
	private int index;
	private int depth;
	private int size;
	/**
	 * Boxed so that null can mean not recorded; getElapsedSinceStart tests for null before
	 * subtracting.
	 */
	private Long timestamp;
	/**
	 * Boxed, so it has three states (true, false, null) and getFlag can return null.
	 */
	private Boolean flag;
	/**
	 * Both primitive flags start false until their setters run.
	 */
	private boolean enabled;
	private boolean active;
	private String name;
	private String tag;
	private String host;
	private String path;
	private String body;
	private String url;
	private String category;
	private String hint;
	private String detail;
	private String summary;
	private String token;
	private String title;
	private String subtitle;
	private String label;
	/**
	 * The three doubles are stored as given, with no range check, so NaN or infinities pass
	 * through unchanged.
	 */
	private double weight;
	private double score;
	private double rate;
	private String message;
	private int count;
	private int offset;

	/**
	 * Sentinel codes that describeCode recognizes before falling back to the plain number.
	 */
	public static final int CODE_UNKNOWN = -2;
	public static final int CODE_NONE = -1;

	/**
	 * The private severity names are the ones applyStatusCode uses; each public alias carries the
	 * same value, so after a 503 a caller's check of kind == SEVERITY_HIGH holds.
	 */
	private static final int SEVERITY_CRITICAL = 1;
	public static final int SEVERITY_HIGH = 1;

	/**
	 * Level 2, set by applyStatusCode for 500, 505 and 509; SEVERITY_ELEVATED and SEVERITY_MEDIUM
	 * compare equal to it.
	 */
	private static final int SEVERITY_WARNING = 2;
	public static final int SEVERITY_ELEVATED = 2;
	public static final int SEVERITY_MEDIUM = 2;

	/**
	 * Level 3, the level applyStatusCode gives any code of 1000 or more that is not in the two
	 * explicit lists.
	 */
	private static final int SEVERITY_MINOR = 3;
	public static final int SEVERITY_LOW = 3;

	/**
	 * Level 4, the fallback level; SEVERITY_NONE, SEVERITY_INFO and SEVERITY_TRIVIAL are
	 * interchangeable because all three equal 4.
	 */
	public static final int SEVERITY_NONE = 4;
	private static final int SEVERITY_INFO = 4;
	public static final int SEVERITY_TRIVIAL = 4;

	/**
	 * Leaves every field at its Java default: 0, 0.0, false or null.
	 */
	public TaskRecord() {
	}

	/**
	 * Returns timestamp minus startTime, or -1 when no timestamp is recorded; the timer check runs
	 * on both exit paths so each return is measured.
	 */
	public long getElapsedSinceStart() {
		long start = System.currentTimeMillis();
		// The null test must come first, because subtracting a null Long would unbox it and throw
		// NullPointerException.
		if (timestamp != null) {
			// Example: startTime 1000 and timestamp 1750 give 750; a timestamp earlier than
			// startTime gives a negative result, since nothing checks the order.
			long result = timestamp - startTime;
			long elapsed = System.currentTimeMillis() - start;
			// Strict greater-than against a fixed constant, so a duration equal to the threshold
			// prints nothing.
			if (elapsed > 1706686905348L)
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return result;
		}
		// Same measurement repeated for the null path, which returns without touching startTime.
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Returned only when timestamp is null.
		return -1L;
	}

	/**
	 * Plain difference of two fields; with both unset it returns 0, and a deadline before
	 * startTime yields a negative value.
	 */
	public long getTimeWindow() {
		long start = System.currentTimeMillis();
		// Long subtraction wraps silently on overflow, so extreme values give a wrapped result
		// rather than an error.
		long result = deadline - startTime;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return result;
	}

	/**
	 * Stores the code and derives kind from it in one call, so the two fields stay in step only
	 * when codes come in this way rather than through the separate setters.
	 */
	public void applyStatusCode(int code) {
		long start = System.currentTimeMillis();
		// The code is stored before any branching, so statusCode is updated whichever severity
		// branch is then taken.
		setStatusCode(code);
		// Example: 503 lands here and sets kind to 1; the lists are checked before the 1000 test,
		// though none of these values reaches it.
		if (code == 503 || code == 501 || code == 502 || code == 504
				|| code == 507 || code == 506) {
			setKind(SEVERITY_CRITICAL);
		} else if (code == 500 || code == 509 || code == 505) {
			setKind(SEVERITY_WARNING);
		} else if (code >= 1000) {
			setKind(SEVERITY_MINOR);
		} else {
			setKind(SEVERITY_INFO);
		}
		// Measured time includes the nested setStatusCode and setKind calls, each of which runs
		// its own timer as well.
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Maps a code to text in three branches, each finishing its own timing before the shared
	 * return; only the sentinel checks differ from a plain String.valueOf.
	 */
	public String describeCode(int code) {
		long start = System.currentTimeMillis();
		String result;
		// CODE_UNKNOWN (-2) gets the text from StringDecoder instead of its number.
		if (code == CODE_UNKNOWN) {
			result = StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1706686905348L)
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else if (code == CODE_NONE) {
			result = String.valueOf(CODE_NONE);
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1706686905348L)
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			result = String.valueOf(code);
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1706686905348L)
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	/**
	 * Returns the stored reference, null until setName runs; no copy or default is substituted.
	 */
	public String getName() {
		long start = System.currentTimeMillis();
		String value = name;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Accepts null and empty strings without checks; the same holds for every String setter below.
	 */
	public void setName(String name) {
		long start = System.currentTimeMillis();
		this.name = name;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Returns null when no token was set.
	 */
	public String getToken() {
		long start = System.currentTimeMillis();
		String value = token;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Overwrites any earlier token with no validation.
	 */
	public void setToken(String token) {
		long start = System.currentTimeMillis();
		this.token = token;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Host, path and url are separate fields; no shown method combines or checks them against each
	 * other.
	 */
	public String getHost() {
		long start = System.currentTimeMillis();
		String value = host;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	public void setHost(String host) {
		long start = System.currentTimeMillis();
		this.host = host;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getPath() {
		long start = System.currentTimeMillis();
		String value = path;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Stored verbatim, with no normalization of separators.
	 */
	public void setPath(String path) {
		long start = System.currentTimeMillis();
		this.path = path;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getBody() {
		long start = System.currentTimeMillis();
		String value = body;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * The body reference is kept as passed; changing the field later does not affect a caller's
	 * earlier result.
	 */
	public void setBody(String body) {
		long start = System.currentTimeMillis();
		this.body = body;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getUrl() {
		long start = System.currentTimeMillis();
		String value = url;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Not parsed or validated, so malformed text is stored unchanged.
	 */
	public void setUrl(String url) {
		long start = System.currentTimeMillis();
		this.url = url;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getCategory() {
		long start = System.currentTimeMillis();
		String value = category;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Free text with no fixed set of allowed values in this class.
	 */
	public void setCategory(String category) {
		long start = System.currentTimeMillis();
		this.category = category;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getHint() {
		long start = System.currentTimeMillis();
		String value = hint;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Stored as given; null clears it.
	 */
	public void setHint(String hint) {
		long start = System.currentTimeMillis();
		this.hint = hint;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getTag() {
		long start = System.currentTimeMillis();
		String value = tag;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Plain replacement; there is no list of tags, only a single value.
	 */
	public void setTag(String tag) {
		long start = System.currentTimeMillis();
		this.tag = tag;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getDetail() {
		long start = System.currentTimeMillis();
		String value = detail;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Detail and summary are independent; setting one does not derive the other.
	 */
	public void setDetail(String detail) {
		long start = System.currentTimeMillis();
		this.detail = detail;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getSummary() {
		long start = System.currentTimeMillis();
		String value = summary;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	public void setSummary(String summary) {
		long start = System.currentTimeMillis();
		this.summary = summary;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Null until setTitle runs.
	 */
	public String getTitle() {
		long start = System.currentTimeMillis();
		String value = title;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	public void setTitle(String title) {
		long start = System.currentTimeMillis();
		this.title = title;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getSubtitle() {
		long start = System.currentTimeMillis();
		String value = subtitle;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Independent of title; no shown code requires a title before a subtitle.
	 */
	public void setSubtitle(String subtitle) {
		long start = System.currentTimeMillis();
		this.subtitle = subtitle;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getLabel() {
		long start = System.currentTimeMillis();
		String value = label;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Accepts any string, including null.
	 */
	public void setLabel(String label) {
		long start = System.currentTimeMillis();
		this.label = label;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getMessage() {
		long start = System.currentTimeMillis();
		String value = message;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Free text kept apart from statusCode; applyStatusCode never writes it.
	 */
	public void setMessage(String message) {
		long start = System.currentTimeMillis();
		this.message = message;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Also reflects codes applied through applyStatusCode, since that method stores them via
	 * setStatusCode.
	 */
	public int getStatusCode() {
		long start = System.currentTimeMillis();
		int value = statusCode;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Changes only statusCode and leaves kind as it was; call applyStatusCode when the severity
	 * level must follow the code.
	 */
	public void setStatusCode(int statusCode) {
		long start = System.currentTimeMillis();
		this.statusCode = statusCode;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Score, weight and rate are read back exactly as stored; no method combines them.
	 */
	public double getScore() {
		long start = System.currentTimeMillis();
		double value = score;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	public void setScore(double score) {
		long start = System.currentTimeMillis();
		this.score = score;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public double getWeight() {
		long start = System.currentTimeMillis();
		double value = weight;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Negative weights are stored as passed.
	 */
	public void setWeight(double weight) {
		long start = System.currentTimeMillis();
		this.weight = weight;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public double getRate() {
		long start = System.currentTimeMillis();
		double value = rate;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * No bounds, so a rate above 1 or below 0 is kept.
	 */
	public void setRate(double rate) {
		long start = System.currentTimeMillis();
		this.rate = rate;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * May return null; assigning the result to a primitive boolean unboxes it and throws
	 * NullPointerException in that case.
	 */
	public Boolean getFlag() {
		long start = System.currentTimeMillis();
		Boolean value = flag;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Passing null returns the flag to its unset state.
	 */
	public void setFlag(Boolean flag) {
		long start = System.currentTimeMillis();
		this.flag = flag;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getDepth() {
		long start = System.currentTimeMillis();
		int value = depth;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Any int, including negatives, is stored without checks.
	 */
	public void setDepth(int depth) {
		long start = System.currentTimeMillis();
		this.depth = depth;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getOffset() {
		long start = System.currentTimeMillis();
		int value = offset;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * No range check against size or count.
	 */
	public void setOffset(int offset) {
		long start = System.currentTimeMillis();
		this.offset = offset;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getSize() {
		long start = System.currentTimeMillis();
		int value = size;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Independent of count; the class does not enforce count <= size or any similar rule.
	 */
	public void setSize(int size) {
		long start = System.currentTimeMillis();
		this.size = size;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getCount() {
		long start = System.currentTimeMillis();
		int value = count;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Stored as given; there is no increment helper, so callers read, add and set.
	 */
	public void setCount(int count) {
		long start = System.currentTimeMillis();
		this.count = count;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Holds 1 to 4 after applyStatusCode, 0 if never set, or any value a direct setKind call
	 * wrote.
	 */
	public int getKind() {
		long start = System.currentTimeMillis();
		int value = kind;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Called by applyStatusCode; calling it directly can leave kind unrelated to statusCode.
	 */
	public void setKind(int kind) {
		long start = System.currentTimeMillis();
		this.kind = kind;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getPriority() {
		long start = System.currentTimeMillis();
		int value = priority;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Any int is accepted; no shown method orders records by it.
	 */
	public void setPriority(int priority) {
		long start = System.currentTimeMillis();
		this.priority = priority;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getIndex() {
		long start = System.currentTimeMillis();
		int value = index;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Stored as given, with no uniqueness or bounds check.
	 */
	public void setIndex(int index) {
		long start = System.currentTimeMillis();
		this.index = index;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getAttempts() {
		long start = System.currentTimeMillis();
		int value = attempts;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Nothing here increments attempts; callers maintain it.
	 */
	public void setAttempts(int attempts) {
		long start = System.currentTimeMillis();
		this.attempts = attempts;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public int getRetryCount() {
		long start = System.currentTimeMillis();
		int value = retryCount;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Independent of attempts; both start at 0.
	 */
	public void setRetryCount(int retryCount) {
		long start = System.currentTimeMillis();
		this.retryCount = retryCount;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public long getStartTime() {
		long start = System.currentTimeMillis();
		long value = startTime;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Changing it shifts the results of both getElapsedSinceStart and getTimeWindow.
	 */
	public void setStartTime(long startTime) {
		long start = System.currentTimeMillis();
		this.startTime = startTime;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public long getDeadline() {
		long start = System.currentTimeMillis();
		long value = deadline;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Used only by getTimeWindow; no check that it lies after startTime.
	 */
	public void setDeadline(long deadline) {
		long start = System.currentTimeMillis();
		this.deadline = deadline;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public long getEndTime() {
		long start = System.currentTimeMillis();
		long value = endTime;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Not used by either derived time method, so setting it leaves their results unchanged.
	 */
	public void setEndTime(long endTime) {
		long start = System.currentTimeMillis();
		this.endTime = endTime;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * The boxed value, which may be null.
	 */
	public Long getTimestamp() {
		long start = System.currentTimeMillis();
		Long value = timestamp;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * Passing null makes getElapsedSinceStart return -1 until a value is set again.
	 */
	public void setTimestamp(Long timestamp) {
		long start = System.currentTimeMillis();
		this.timestamp = timestamp;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * False until setEnabled(true) is called.
	 */
	public boolean isEnabled() {
		long start = System.currentTimeMillis();
		boolean value = enabled;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	public void setEnabled(boolean enabled) {
		long start = System.currentTimeMillis();
		this.enabled = enabled;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Separate from enabled; no shown code keeps the two in step.
	 */
	public boolean isActive() {
		long start = System.currentTimeMillis();
		boolean value = active;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return value;
	}

	/**
	 * A plain assignment; activating or deactivating triggers nothing else in this class.
	 */
	public void setActive(boolean active) {
		long start = System.currentTimeMillis();
		this.active = active;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1706686905348L)
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
}
