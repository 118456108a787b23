/*
 * Names twenty punctuation characters, each exposed through char; fifteen of them, backslash
 * through hyphen, carry special meaning in regular expressions.
 */
package shared.library

enum class SpecialCharacters(val char: Char) {
	BACKSLASH('\\'),
	CARET('^'),
	DOLLAR('$'),
	DOT('.'),
	PIPE('|'),
	QUESTION('?'),
	ASTERISK('*'),
	PLUS('+'),
	OPEN_PAREN('('),
	CLOSE_PAREN(')'),
	OPEN_BRACKET('['),
	CLOSE_BRACKET(']'),
	OPEN_BRACE('{'),
	CLOSE_BRACE('}'),
	HYPHEN('-'),
	LESS_THAN('<'),
	GREATER_THAN('>'),
	AMPERSAND('&'),
	QUOTE('\''),
	DOUBLE_QUOTE('"')
}
