// An observable whose current value is fetched into a completer.
package fetch

open class FetchRequest : C2.j_2()
