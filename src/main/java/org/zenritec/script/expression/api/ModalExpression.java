package org.zenritec.script.expression.api;

/**
 * Defining the current operation is the state-based ? is a boolean logic,
 * especially with state
 *
 */
public interface ModalExpression
	extends Expression {

	/**
	 * Returns null when no modality is set, instead of throwing.
	 */
	default String getName() {
		Modality mod = getModality();
		return null != mod ? mod.getName() : null;
	}

	Modality getModality();

	enum Modality {

		/**
		 * These names are camelCase strings such as "mustNot", not the enum constant names.
		 */
		MUST("must"), MUST_NOT("mustNot"), SHOULD("should"), SHOULD_NOT("shouldNot");

		private String name;

		Modality(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

	}

	/**
	 * Defining the current operation is the <tt>MUST</tt> state-based
	 * boolean logic, same as operator "𝖠" in Semiotics "𝖠𝖤𝖨𝖮" symbol
	 *
	 */
	interface MustExpression
		extends ModalExpression {

		/**
		 * Each sub-interface fixes its modality, so implementers need only supply getExpr.
		 */
		@Override
		default Modality getModality() {
			return Modality.MUST;
		}
	}

	/**
	 * Defining the current operation is the <tt>MUST_NOT</tt> state-based
	 * boolean logic, same as operator "𝖤" in Semiotics "𝖠𝖤𝖨𝖮" symbol
	 *
	 */
	interface MustNotExpression
		extends ModalExpression {

		@Override
		default Modality getModality() {
			return Modality.MUST_NOT;
		}
	}

	/**
	 * Defining the current operation is the <tt>SHOULD</tt> state-based
	 * boolean logic, same as operator "𝖨" in Semiotics "𝖠𝖤𝖨𝖮" symbol
	 *
	 */
	interface ShouldExpression
		extends ModalExpression {

		@Override
		default Modality getModality() {
			return Modality.SHOULD;
		}
	}

	/**
	 * Defining the current operation is the <tt>SHOULD_NOT</tt>
	 * state-based boolean logic, same as operator "𝖮" in Semiotics "𝖠𝖤𝖨𝖮"
	 * symbol
	 *
	 */
	interface ShouldNotExpression
		extends ModalExpression {

		@Override
		default Modality getModality() {
			return Modality.SHOULD_NOT;
		}
	}

}
