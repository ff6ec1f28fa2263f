package addressdata

/** A county (district) of the address wheel. */
class DistrictItem(val code: String, val name: String)
