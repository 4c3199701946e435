// Marker for shared model elements.
package shared

interface Element
