package org.zenritec.script.expression.api;

import java.io.Serializable;

/**
 * <pre>
 * Definition of 'Expression'
 *
 * 1. Grouping &gt;&gt;&gt; ( )
 *
 * 2. Function &gt;&gt;&gt; func( arg )
 *
 * 3. Scoping membership &gt;&gt;&gt; . [ ]
 *
 * 4. Unary operator &gt;&gt;&gt; ! ++ --
 *
 * 5. Arithmetic &gt;&gt;&gt; * / %
 *
 * 6. Simple arithmetic &gt;&gt;&gt; + -
 *
 * 7. Text concatenation(string) &gt;&gt;&gt; + .
 *
 * 8. Binary comparators &gt;&gt;&gt; &lt; &lt;= &gt; &gt;= is_a ==
 *    has_attribute
 *
 * 9. Ternary comparator &gt;&gt;&gt; ? :
 *
 * 10. Binary logic &gt;&gt;&gt; &amp; | &amp;&amp; ||
 *
 * 11. Assignment &gt;&gt;&gt; =
 * </pre>
 */
public interface Expression extends Serializable {

	/**
	 * Expression as String
	 *
	 * @return nullable
	 */
	String getExpr();
}
