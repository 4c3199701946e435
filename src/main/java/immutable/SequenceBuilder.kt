// Builds a sequence of items in the order they are added.
package immutable

open class SequenceBuilder {
    val items: MutableList<Any?> = ArrayList()

    fun add(item: Any?): SequenceBuilder {
        items.add(item)
        return this
    }
}
