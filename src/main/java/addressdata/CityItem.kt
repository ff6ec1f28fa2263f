package addressdata

/** A city of the address wheel, with its counties. */
class CityItem(val code: String, val name: String, val countyList: List<DistrictItem>)
