package eb

/** A reference to the object that a compiled callback belongs to ([kind] tells the callbacks apart), as PagingSnapHelper keeps its own. */
class OwnerRef(@JvmField val owner: Any, @JvmField val kind: Int)
