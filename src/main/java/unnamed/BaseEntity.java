package unnamed;

import java.io.Serializable;

/** Base of the beans written with fastjson whose fields JsonFieldFilter selects by their @JSONField names. */
public class BaseEntity implements Serializable {
}
