// The UI: shows the client-side route it was opened at and the settings from config.js.
(function () {
    var config = window.RegistryConfig;
    var prefix = config.ui.navPrefixPath;
    var route = window.location.pathname.indexOf(prefix) === 0 ? window.location.pathname.substring(prefix.length) : "/";
    var root = document.getElementById("root");
    root.textContent = "";
    var heading = document.createElement("h1");
    heading.textContent = "Registry";
    var routeLine = document.createElement("p");
    routeLine.id = "route";
    routeLine.textContent = "Route: " + (route || "/");
    var apiLine = document.createElement("p");
    apiLine.id = "api";
    apiLine.textContent = "API: " + config.artifacts.url;
    root.appendChild(heading);
    root.appendChild(routeLine);
    root.appendChild(apiLine);
})();
