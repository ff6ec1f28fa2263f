package addressdata

/** A province of the address wheel, with its cities. */
class ProvinceItem(val code: String, val name: String, val cityList: List<CityItem>)
