package unnamed;

public class CachedAdChainNode {
}
