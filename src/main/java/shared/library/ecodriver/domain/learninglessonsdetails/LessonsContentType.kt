/*
 * Lets this package refer to the garnetor lesson content type directly.
 */
package shared.library.ecodriver.domain.learninglessonsdetails

typealias LessonsContentType = shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
