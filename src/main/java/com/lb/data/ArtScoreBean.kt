package com.lb.data

/** Composite art-exam scores (api/v1/art_score): the province's formulas and the schools' formulas. */
data class ArtScoreBean(
    val province_formula: List<ProvinceFormulaBean> = emptyList(),
    val school_formula: List<SchoolFormulaBean> = emptyList()
) {
    data class ProvinceFormulaBean(val title: String, val formula: String, val score: Double)
    data class SchoolFormulaBean(val title: String, val formula: String, val score: Double)
}
