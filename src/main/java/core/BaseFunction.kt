// Marker for the project's function types.
package core

interface BaseFunction
