insert into app (URLFicha, URLFichaEn) values ('https://app.eventportal.example/eco_mobility_expo_2024/es/home/info', 'https://app.eventportal.example/eco_mobility_expo_2024/en/home/info');
insert into expositor (IdExpositor, NombreComercial, FileImagen, Tipo, FechaModificacion) values (1, 'Volta Motors', 'src/main/res/drawable/ic_expositor.png', 2, 0);
insert into expositor (IdExpositor, NombreComercial, FileImagen, Tipo, FechaModificacion) values (2, 'Ruta Verde', 'src/main/res/drawable/ic_sponsors.png', 2, 0);
insert into evento (Nombre, FechaInicio, FechaFin) values ('Inauguración', strftime('%s', '2024-02-13 10:00', 'utc') * 1000, strftime('%s', '2024-02-13 11:00', 'utc') * 1000);
insert into evento (Nombre, FechaInicio, FechaFin) values ('Baterías', strftime('%s', '2024-02-14 12:00', 'utc') * 1000, strftime('%s', '2024-02-14 13:30', 'utc') * 1000);
