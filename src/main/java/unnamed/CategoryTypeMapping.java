/*
 * Builds, once at class load, a table from each CategoryType ordinal to a case number from 1 to 8
 * for the eight listed constants; every other ordinal stays 0.
 */
package unnamed;

import com.zenletix.core.model.type.CategoryType;

class CategoryTypeMapping 
{
	static final int[] caseByCategory = new int[CategoryType.values().length];

	static 
	{
		// Each store is guarded on its own, so a constant absent from the enum at run time only
		// leaves its slot at 0.
		try {
			caseByCategory[CategoryType.NEWS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			caseByCategory[CategoryType.SSQ.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			caseByCategory[CategoryType.DLT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			caseByCategory[CategoryType.FC3D.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			caseByCategory[CategoryType.PL35.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			caseByCategory[CategoryType.CQSSC.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			caseByCategory[CategoryType.ZQDC.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			caseByCategory[CategoryType.CMGSH.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
